package app.dordevik

import com.stripe.android.financialconnections.model.Bullet
import com.stripe.android.financialconnections.ui.d_2

data class BulletUI(
    val title: d_2?,
    val content: d_2?,
    val imageResource: com.stripe.android.financialconnections.ui.c_2?
) {
    companion object {
        /**
         * Each field stays null when its source is null; title and content are parsed as HTML
         * first.
         */
        fun fromBullet(bullet: Bullet): BulletUI {
            return BulletUI(
                title = bullet.e()?.let { d_2.d_3(HtmlUtils.fromHtml(it)) },
                content = bullet.a()?.let { d_2.d_3(HtmlUtils.fromHtml(it)) },
                imageResource = bullet.b()?.a()?.let { image ->
                    com.stripe.android.financialconnections.ui.c_2.a_2(image)
                },
            )
        }
    }
}
