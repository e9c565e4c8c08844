/*
 * Wraps the availability-error setter as a no-argument callback that always hides that dialog.
 */
package br.com.velrerix.presentation.kids.screens.create_reservation

internal class HideAvailabilityErrorDialogAction(
    private val setShowAvailabilityErrorDialog: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        setShowAvailabilityErrorDialog(false)
    }
}
