package br.com.velrerix.presentation.event.model;

/**
 * Callback for a single ticket info field, which receives title, hint, value and error text.
 */
public interface EventTicketInfoListener {
	void setTitle(final String text);
	void setHint(final String text);
	void setValue(final String text);
	void setError(final String text);
}
