/*
 * Holds the title, content and image views of one banner row, looked up once so an adapter can
 * bind data without repeated lookups.
 */
package com.tordalin.ui.breath

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tordalin.R

class EmtBannerHolder(view: View) : RecyclerView.ViewHolder(view) {
    var mTitle :TextView = view.findViewById(R.id.mTitle)
    var mContent:TextView = view.findViewById(R.id.mContent)
    var mImg :ImageView = view.findViewById(R.id.mImg)
}
