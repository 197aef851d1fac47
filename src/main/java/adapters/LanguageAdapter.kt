/*
 * Builds one row per LanguageItem and shows a check mark on the selected one. A tap changes the
 * shared items' selected flags before the click listener hears of it, so the list itself holds the
 * selection state.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import callbacks.LanguageClickListener
import gps.speedometer.tripmeter.odometer.speedtracker.stepcounter.R
import models.LanguageItem

/**
 * Rows of the language list; a tap marks that row as the only selected one and tells the listener.
 */
class LanguageAdapter(
    private val languages: List<LanguageItem>,
    private val context: Context,
    private val listener: LanguageClickListener
) : RecyclerView.Adapter<LanguageAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes inflation fail at once if item_language lacks either id, rather than
         * failing later on first bind.
         */
        val name: TextView = view.findViewById<TextView>(R.id.language_name)!!
        val check: ImageView = view.findViewById<ImageView>(R.id.language_check)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_language, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = languages[position]
        holder.name.text = item.name
        // INVISIBLE keeps the check mark's space, so the name does not shift when the selection
        // moves between rows.
        holder.check.visibility = if (item.selected) View.VISIBLE else View.INVISIBLE
        holder.itemView.isSelected = item.selected
        holder.itemView.setOnClickListener {
            // The identity check (===) selects exactly this item even when two items are equal by
            // value; every other item is cleared.
            languages.forEach { it.selected = it === item }
            // All rows are redrawn because the previously checked row's position is not tracked.
            notifyDataSetChanged()
            listener.onLanguageClick(item)
        }
    }

    override fun getItemCount() = languages.size
}
