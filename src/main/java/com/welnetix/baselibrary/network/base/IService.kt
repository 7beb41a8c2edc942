/*
 * Marker interface with no members, typed by the service interface.
 */
package com.welnetix.baselibrary.network.base

interface IService<I> {

}
