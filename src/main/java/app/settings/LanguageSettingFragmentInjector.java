/*
 * Declares no members, so any class may implement it without adding methods.
 */
package app.settings;

public interface LanguageSettingFragmentInjector {
}
