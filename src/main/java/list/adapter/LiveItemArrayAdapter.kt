/*
 * Builds list rows for menu items, each with a title, an image and a live marker that appears only
 * when liveEnabled is set and the item counts as live. The data list is kept as given and read by
 * position in getView.
 */
package list.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import app.menu.MenuItem
import app.menu.isLives
import br.com.velrerix.comuvidaplena.R

class LiveItemArrayAdapter(
    context: Context,
    private val layoutResource: Int,
    private val data: List<MenuItem>
) : ArrayAdapter<MenuItem>(context, layoutResource, data) {

    var liveEnabled: Boolean = false

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row is reused as is. Inflating a new one needs the context to be an Activity,
        // or the cast throws.
        val view = convertView ?: (context as Activity).layoutInflater.inflate(
            layoutResource,
            parent,
            false
        )

        val item = data[position]

        // Both branches set visibility, so a reused row never keeps the marker state of its
        // previous item.
        if (liveEnabled && item.isLives()) view.findViewById<View>(R.id.item_live_check)!!.visibility = View.VISIBLE
        else view.findViewById<View>(R.id.item_live_check)!!.visibility = View.GONE

        (view.findViewById<View>(R.id.item_text) as TextView).text = item.title
        (view.findViewById<View>(R.id.item_image) as ImageView).setImageDrawable(
            AppCompatResources.getDrawable(context, item.image)
        )

        return view
    }
}
