package br.com.velrerix.presentation.donation.options;

/**
 * Empty abstract type that serves as the parameter type of HighlightViewHolder's two-argument
 * constructor.
 */
public abstract class DonationHighlightHolderMarker
{
}
