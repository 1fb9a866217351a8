/*
 * Wraps the greenDAO PaichaDataBeanDao obtained from MyApp to insert, list, count and delete check
 * records, and to test whether one exists for a house. Every read is filtered by the U_id of the
 * user returned by AppUtil.getUserInfo, so other users' records on the device stay out; inserts
 * and deletes take their records as given.
 */
package com.sj33333.gridmemberassistant.db;

import android.content.Context;

import com.sj33333.gridmemberassistant.MyApp;
import com.sj33333.gridmemberassistant.bean.PaichaDataBean;
import com.sj33333.gridmemberassistant.greendao.PaichaDataBeanDao;
import com.sj33333.gridmemberassistant.utils.AppUtil;

import java.util.List;

public class UtilsDao {
    /******************************
     * 上门检查记录开始
     ******************************/
    /**
     * 添加检查记录
     *
     * @param paichaDataBean
     * @return
     */
    public static boolean insertCheckRecord(PaichaDataBean paichaDataBean) {
        // greenDAO insert returns the new row id, so true means a positive row id was assigned.
        long result = MyApp.getDaoInstant().getPaichaDataBeanDao().insert(paichaDataBean);
        return result > 0;
    }

    /**
     * 查询用户的检查记录集合
     *
     * @param context
     * @return
     */
    public static List<PaichaDataBean> queryCheckRecordAll(Context context) {
        return MyApp.getDaoInstant().getPaichaDataBeanDao().queryBuilder()
                .where(PaichaDataBeanDao.Properties.U_id.eq(AppUtil.getUserInfo(context).getId()))
                .list();
    }
    /**
     * 获取检查记录数
     *
     * @param context
     * @return
     */
    public static long getCheckRecordCount(Context context) {
        return MyApp.getDaoInstant().getPaichaDataBeanDao().queryBuilder()
                .where(PaichaDataBeanDao.Properties.U_id.eq(AppUtil.getUserInfo(context).getId()))
                .count();
    }

    /**
     * 删除检查记录
     *
     * @param records
     */
    public static void deleteCheckRecord(List<PaichaDataBean> records) {
        // deleteInTx removes all given records in one transaction.
        MyApp.getDaoInstant().getPaichaDataBeanDao().deleteInTx(records);
    }
    /**
     * 查询和id匹配的本地派查数据
     *
     * @param id
     * @param context
     * @return 返回false表示没有数据，返回true有数据
     */
    public static boolean checkPaichaWithHouseID(int id, Context context) {
        // Both conditions in one where call are ANDed, so a row must match both the house and the
        // current user; the result is true when at least one such row exists.
        return MyApp.getDaoInstant().getPaichaDataBeanDao().queryBuilder()
                .where(PaichaDataBeanDao.Properties.House_id.eq(id), PaichaDataBeanDao.Properties.U_id.eq(AppUtil.getUserInfo(context).getId()))
                .count() > 0;
    }
    /******************************
     * 上门检查记录结束
     ******************************/
}
