/*
 * Area data access, adding a lookup of an area's descendants to the generic Dao operations.
 */
package com.obretec.web_lib.test.qx.dao;

import com.obretec.java_lib.db3.Dao;
import com.obretec.web_lib.test.qx.bean.Area;

import java.util.List;

public interface IAreaDao extends Dao<Area> {
    List<Area> queryChildren(int areaId, int depth);
}
