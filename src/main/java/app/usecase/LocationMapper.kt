package app.usecase

import app.vpn.data.NodeType
import com.brisavio.data.model.CityData
import com.brisavio.data.model.LocationData
import com.brisavio.domain.model.City
import com.brisavio.domain.model.Location

/** The backend's country as the screens show it; missing values become 0 or "". */
fun LocationData.toDomain(): Location = Location(
    id ?: 0L,
    name ?: "",
    (cities as List<CityData>?).orEmpty().map { City(it.id ?: 0L, it.name ?: "", it.latitude ?: 0.0, it.longitude ?: 0.0, 0f, null) },
    flag ?: "",
    latitude ?: 0.0,
    longitude ?: 0.0,
    NodeType.TYPE_NORMAL,
)
