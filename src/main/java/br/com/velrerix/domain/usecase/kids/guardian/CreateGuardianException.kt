/*
 * Throwable that carries one form result in nameError and sets no message or cause.
 */
package br.com.velrerix.domain.usecase.kids.guardian

import forms.FormResult

class CreateGuardianException(val nameError: FormResult) : Throwable()
