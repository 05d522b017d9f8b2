/*
 * An interface for anything that hands back an untyped value from provide.
 */
package app.vpn.service2

interface Provider {
    fun provide(): Any
}
