/*
 * Looks up rows of a city table in the local city.db through greenDAO, which is opened once when
 * the singleton is first used. List queries filter on Level together with a parent id: level 2
 * with ProvinceId for a province's cities, and level 3 with CityId for a city's districts. Name
 * lookups take the first row matching a single id. Each query returns an empty list or an empty
 * string instead of null.
 */
package app.account

import com.pelreren.pulsebeating.PelrerenApplication
import com.pelreren.pulsebeating.model.local.db.City
import com.pelreren.pulsebeating.model.local.greendao.CityDao
import com.pelreren.pulsebeating.model.local.greendao.DaoMaster
import com.pelreren.pulsebeating.model.local.greendao.DaoSession

class CityDaoManager {
    private val daoSession: DaoSession
    private val cityDao: CityDao

    companion object Holder{
        private val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CityDaoManager() }
        @JvmStatic
        val instance by lazyInstance
    }
    init {
        // This runs on whichever thread first reads instance, and it opens the database for
        // writing there.
        val daoMaster = DaoMaster(DaoMaster.DevOpenHelper(PelrerenApplication.context, "city.db", null).writableDb)
        daoSession = daoMaster.newSession()
        cityDao = daoSession.cityDao
    }

    fun findDistrictsByCity(cityId: Int): MutableList<City> {
        // For example, findDistrictsByCity(5) returns the level-3 rows whose CityId is 5.
        val cities = cityDao.queryBuilder()?.where(CityDao.Properties.Level.eq(3), CityDao.Properties.CityId.eq(cityId))?.build()?.list()
        if (cities == null) return ArrayList()
        return cities
    }

    fun findCitiesByLevel(level: Int): MutableList<City> {
        val cities = cityDao.queryBuilder()?.where(CityDao.Properties.Level.eq(level))?.build()?.list()
        if (cities == null) return ArrayList()
        return cities
    }

    fun findCitiesByProvince(provinceId: Int): MutableList<City> {
        val cities = cityDao.queryBuilder()?.where(CityDao.Properties.Level.eq(2), CityDao.Properties.ProvinceId.eq(provinceId))?.build()?.list()
        if (cities == null) return ArrayList()
        return cities
    }

    fun getCityName(cityId: Int): String {
        // There is no Level filter, so the name comes from the first row returned with this
        // CityId, which need not be a level-2 row.
        val city = cityDao.queryBuilder()?.where(CityDao.Properties.CityId.eq(cityId))?.build()?.list()
        return city?.firstOrNull()?.name ?: ""
    }

    fun getProvinceName(provinceId: Int): String {
        // As with getCityName, any level matches, so the first row carrying this ProvinceId
        // supplies the name.
        val city = cityDao.queryBuilder()?.where(CityDao.Properties.ProvinceId.eq(provinceId))?.build()?.list()
        return city?.firstOrNull()?.name ?: ""
    }

    fun getAreaName(areaId: Int): String {
        val city = cityDao.queryBuilder()?.where(CityDao.Properties.AreaId.eq(areaId))?.build()?.list()
        return city?.firstOrNull()?.name ?: ""
    }
}
