/*
 * Serializable plain class of id, name and resource URI; equality is by reference.
 */
package br.com.velrerix.domain.model.kids

import java.io.Serializable

class WelleLix(val id: Int, val name: String, val resourceUri: String) : Serializable
