// Stands in for Mapbox Search UI's SearchResultsView: the app only adds it to its layout and shows or hides it.
package com.mapbox.search.ui.view

import android.content.Context
import android.widget.FrameLayout

class SearchResultsView(context: Context) : FrameLayout(context)
