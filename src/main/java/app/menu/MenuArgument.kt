/*
 * Pairs a type string with a value; NavigateAction uses the type as a bundle key.
 */
package app.menu

class MenuArgument(val type: String, val value: String)
