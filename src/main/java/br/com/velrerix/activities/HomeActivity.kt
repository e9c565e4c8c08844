package br.com.velrerix.activities

import br.com.velrerix.presentation.home.pro.HomeProActivity

/**
 * The app's home: the bottom-tab home of [HomeProActivity] with its default tabs.
 */
class HomeActivity : HomeProActivity()
