package br.com.velrerix.presentation.profile.flow.custom_views;

/** The texts a step view gives the step screen's buttons; null keeps the layout's text. */
public interface ProfileStepButtonsProvider {
    Integer getJumpButtonTextResource();

    Integer getNextButtonTextResource();
}
