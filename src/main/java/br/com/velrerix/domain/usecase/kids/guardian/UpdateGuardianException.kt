/*
 * Throwable that holds one form result as nameError and is built without a message or cause.
 */
package br.com.velrerix.domain.usecase.kids.guardian

import forms.FormResult

class UpdateGuardianException(val nameError: FormResult) : Throwable()
