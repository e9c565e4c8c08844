/*
 * Enumerates the kinds of ticket information field, each tied to a fixed lowercase title returned
 * by getTitle.
 */
package br.com.velrerix.presentation.event.model;

import org.jetbrains.annotations.NotNull;

public enum EventTicketInfoFieldEnumChoiceModel {
	CHOICES("choices"),
	CPF("cpf"),
	DATE("date"),
	EMAIL("email"),
	IMAGE("image"),
	NAME("name"),
	OTHER("other"),
	PHONE("phone"),
	RG("rg"),
	TEXT("text"),
	UPLOAD("upload");

	private final @NotNull String title;

	EventTicketInfoFieldEnumChoiceModel(String title) {
		this.title = title;
	}

	/**
	 * The title is the constant's name in lowercase; for example, EMAIL gives "email".
	 */
	public final @NotNull String getTitle() {
		return title;
	}
}
