/*
 * AppState variant holding one config string, passed through m_2.k before it is stored.
 */
package app.vpn.data;

import crypto.stream.m_2;

public final class ConfigState extends AppState {
    public final String config;

    public ConfigState(String config) {
        super();
        m_2.k(config, "config");
        this.config = config;
    }
}
