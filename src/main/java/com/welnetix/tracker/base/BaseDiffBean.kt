/*
 * Contract for list items that BaseDiffCallBack compares by identity and content.
 */
package com.welnetix.tracker.base

/**
 * 继承此类的Bean可由[BaseDiffCallBack]比较是否同一数据及内容是否相同
 */
abstract class BaseDiffBean {
    abstract fun isSameObject(other: Any): Boolean
    abstract fun hasSameContent(other: Any): Boolean
}
