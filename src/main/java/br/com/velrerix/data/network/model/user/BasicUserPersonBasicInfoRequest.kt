/*
 * Wraps a map of string keys to arbitrary values as one request payload.
 */
package br.com.velrerix.data.network.model.user

import java.util.HashMap

data class BasicUserPersonBasicInfoRequest(val hashMap: HashMap<String, Any>)
