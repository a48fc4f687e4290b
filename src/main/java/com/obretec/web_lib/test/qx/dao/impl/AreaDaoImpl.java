/*
 * Loads an area's subtree by querying the parent column level by level, down to a given depth.
 */
package com.obretec.web_lib.test.qx.dao.impl;

import com.obretec.java_lib.db2.Query;
import com.obretec.java_lib.db2.Where;
import com.obretec.web_lib.test.qx.bean.Area;
import com.obretec.web_lib.test.qx.dao.IAreaDao;
import com.obretec.web_lib.test.qx.framework.QxDao;

import java.util.ArrayList;
import java.util.List;

public class AreaDaoImpl extends QxDao<Area> implements IAreaDao {
    @Override
    public List<Area> queryChildren(int areaId, int depth) {
        // Depth counts the levels still to load: depth 2 loads the children and grandchildren, and
        // each grandchild gets an empty child list. A negative depth never reaches zero, so the
        // recursion then stops only at a level with no children.
        if (depth == 0) {
            return new ArrayList<>();
        }

        List<Area> areaList = query(Query.where(Where.eq("parent", areaId + "")).maxQueryForeignKeyLevel(0));
        if (areaList == null || areaList.size() == 0) {
            return new ArrayList<>();
        }

        for (Area area : areaList) {
            List<Area> childrenList = queryChildren(area.getAreaId(), depth - 1);
            area.setChildrenList(childrenList);
        }
        return areaList;
    }
}
