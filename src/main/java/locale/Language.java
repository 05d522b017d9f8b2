package locale;

/**
 * The app languages, in the order of the language screen's radios, with the code that is stored
 * and sent to the backend.
 */
public enum Language {
    ENGLISH("en"),
    ESPANOL("es"),
    DEUTSCH("de"),
    ITALIANO("it"),
    VIETNAMESE("vi"),
    NEDERLANDS("nl");

    public final String code;

    Language(String code) {
        this.code = code;
    }
}
