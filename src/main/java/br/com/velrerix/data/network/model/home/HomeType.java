/*
 * Lists two home types, STARTER and PRO; adding a constant changes values() and the ordinals.
 */
package br.com.velrerix.data.network.model.home;

public enum HomeType {
    STARTER,
    PRO,
}
