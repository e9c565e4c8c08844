package br.com.velrerix.presentation.event.model;

/**
 * Callback for an event's contact links: phone call, web address, WhatsApp chat and e-mail.
 */
public interface EventTicketInfoListener {
	void callPhone(final String phone);
	void openUrl(final String url);
	void openWhatsAppChat(final String phone);
	void sendEmail(final String email);
}
