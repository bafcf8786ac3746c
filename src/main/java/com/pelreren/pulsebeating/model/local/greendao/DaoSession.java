/*
 * Builds its CityDao from a copy of the shared config and gives that copy its own identity scope.
 * It then registers the DAO for City, so the session's generic entity methods route to it.
 */
package com.pelreren.pulsebeating.model.local.greendao;

import com.pelreren.pulsebeating.model.local.db.City;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Holds the session's CityDao. With IdentityScopeType.Session, a row read twice in one session
 * is the same City instance.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig cityDaoConfig;

    private final CityDao cityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // clone() gives this session its own config, so its identity scope is not shared with
        // other sessions built from the same map.
        cityDaoConfig = daoConfigMap.get(CityDao.class).clone();
        cityDaoConfig.initIdentityScope(type);

        cityDao = new CityDao(cityDaoConfig, this);

        registerDao(City.class, cityDao);
    }

    public CityDao getCityDao() {
        return cityDao;
    }
}
