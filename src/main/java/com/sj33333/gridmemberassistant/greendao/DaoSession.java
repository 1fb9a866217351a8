/*
 * Per-session holder for PaichaDataBeanDao. It clones the config registered by DaoMaster so the
 * identity scope belongs to this session alone. It then builds the DAO on that config and
 * registers it under PaichaDataBean.class for the session's generic entity calls.
 */
package com.sj33333.gridmemberassistant.greendao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.sj33333.gridmemberassistant.bean.PaichaDataBean;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig paichaDataBeanDaoConfig;

    private final PaichaDataBeanDao paichaDataBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps two sessions with different scope types from sharing one identity cache.
        paichaDataBeanDaoConfig = daoConfigMap.get(PaichaDataBeanDao.class).clone();
        paichaDataBeanDaoConfig.initIdentityScope(type);

        paichaDataBeanDao = new PaichaDataBeanDao(paichaDataBeanDaoConfig, this);

        registerDao(PaichaDataBean.class, paichaDataBeanDao);
    }

    public PaichaDataBeanDao getPaichaDataBeanDao() {
        return paichaDataBeanDao;
    }

}
