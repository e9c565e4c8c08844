/*
 * Binding helper that shows the star component and hands it the item only for exclusive content. A
 * null item, or one that is not exclusive, hides the component.
 */
package smallgroup.ui

import br.com.velrerix.presentation.base.extensions.hide
import br.com.velrerix.presentation.base.extensions.show
import br.com.velrerix.presentation.smallgroup.widgets.star_component.SmallGroupStarComponent

object StarComponentBinder {
    @JvmStatic
    fun bindStarClick(component: SmallGroupStarComponent, item: DownloadItemModel?) {
        if (item?.isExclusiveContent == true) {
            component.show()
            component.setOnClickListener(item)
        } else component.hide()
    }
}
