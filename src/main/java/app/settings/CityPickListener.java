/*
 * Callback a parent fragment implements to receive a picked city together with its location.
 */
package app.settings;

import com.brisavio.domain.model.City;
import com.brisavio.domain.model.Location;

public interface CityPickListener {
    void onCityPicked(final City city, final Location location);
}
