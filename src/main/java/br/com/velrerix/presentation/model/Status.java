/*
 * Lists the four states a load can report: loading, success, empty response or error.
 */
package br.com.velrerix.presentation.model;

public enum Status {
  LOADING,
  SUCCESS,
  EMPTY_RESPONSE,
  ERROR
}
