/*
 * Holds composable lambdas for the check-in with printer main screen. As vals of an object, each
 * lambda is created once and shared by every screen that uses it.
 */
package br.com.velrerix.presentation.kids.screens.check_in_with_printer

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.base.compose.widgets.icon_with_text.TitleWithIcon

// Composable content reused by the check-in with printer main screen.
internal object CheckInWithPrinterMainScreenComposables {
  /**
   * Both icons are decorative (null content description), 48 dp and tinted from color resources.
   * They differ only in drawable and tint.
   */
  val errorIcon: @Composable () -> Unit = {
    Icon(painter = painterResource(id = R.drawable.ic_error),
        contentDescription = null,
        modifier = Modifier
            .size(48.dp),
        tint = colorResource(id = R.color.error),
    )
  }

  val successIcon: @Composable () -> Unit = {
    Icon(painter = painterResource(id = R.drawable.ic_success),
        contentDescription = null,
        modifier = Modifier
            .size(48.dp),
        tint = colorResource(id = R.color.success),
    )
  }

  /**
   * The LazyItemScope receiver lets this lambda be passed directly as a lazy list item's content.
   * It shows a 24 dp printer icon with the localized title and subtitle.
   */
  val header: @Composable LazyItemScope.() -> Unit = {
    TitleWithIcon(icon = R.drawable.ic_printer,
        iconSize = 24.dp,
        firstTitle = stringResource(id = R.string.kids_check_in_with_printer_title),
        firstSubtitle = stringResource(id = R.string.kids_check_in_with_printer_subtitle))
  }
}
