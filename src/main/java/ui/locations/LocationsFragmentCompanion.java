package ui.locations;

/** Companion of LocationsFragment; RecommendDestination builds its recommending instance. */
public final class LocationsFragmentCompanion {
}
