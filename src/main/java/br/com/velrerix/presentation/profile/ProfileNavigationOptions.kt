package br.com.velrerix.presentation.profile

/** Where the profile screens send the user next; carried by [ProfileNavigation]. */
enum class ProfileNavigationOptions {
    EXECUTE_MENU_ACTION,
    PHOTO_PICKER,
    EDIT_PROFILE,
}
