/*
 * Throwable whose only payload is the form result in nameError; it sets no message or cause.
 */
package br.com.velrerix.domain.usecase.kids.guardian

import forms.FormResult

class DefineMainGuardianException(
    val nameError: FormResult,
) : Throwable()
