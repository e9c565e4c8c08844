/*
 * Builds a UI model from a Stripe Financial Connections Bullet, rendering its title and content
 * HTML as styled text and its default icon as a network image. The suppressions allow use of
 * library declarations that are not normally visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.dordevik

import com.stripe.android.financialconnections.model.Bullet
import com.stripe.android.financialconnections.ui.ImageResource
import com.stripe.android.financialconnections.ui.TextResource

data class BulletUI(
    val title: TextResource?,
    val content: TextResource?,
    val imageResource: ImageResource?
) {
    companion object {
        /**
         * Each field stays null when its Bullet source is null, and the image also stays null when
         * the icon's default is null.
         */
        fun fromBullet(bullet: Bullet): BulletUI {
            return BulletUI(
                title = bullet.title?.let { TextResource.Text(HtmlUtils.fromHtml(it)) },
                content = bullet.content?.let { TextResource.Text(HtmlUtils.fromHtml(it)) },
                imageResource = bullet.icon?.default?.let { image ->
                    ImageResource.Network(image)
                },
            )
        }
    }
}
