package br.com.velrerix.activities

import br.com.velrerix.presentation.base.activity.BaseSplashActivity

/**
 * The launcher: the splash screen, then the pending-payment check, then login or home.
 */
class SplashActivity : BaseSplashActivity()
