/*
 * Resets the area table and stores a small tree of areas, three top-level entries plus four
 * children of GuangDong. It then queries and logs GuangDong's children.
 */
package com.obretec.web_lib.test.qx;

import com.obretec.java_lib.java_util.LogUtil;
import com.obretec.web_lib.test.qx.bean.Area;
import com.obretec.web_lib.test.qx.dao.IAreaDao;
import com.obretec.web_lib.test.qx.dao.impl.AreaDaoImpl;

import java.util.List;

import org.junit.Test;

public class AreaTest {

	private IAreaDao areaDao = new AreaDaoImpl();
	
	
	@Test
	public void testAreaDao() {
		
		// 重置
		areaDao.dropTable();
		areaDao.createTable();
		
		Area GuangDong = new Area("GuangDong", null);
		
		Area BeiJing = new Area("BeiJing", null);
		Area GuanXi = new Area("GuanXi", null);
		
		Area FoShan = new Area("FoShan", GuangDong);
		
		Area GuangZhou = new Area("GuangZhou", GuangDong);
		Area HuangBu = new Area("HuangBu", GuangDong);
		Area YueXiu = new Area("YueXiu", GuangDong);
		
		// Top-level areas are inserted before the children that reference them.
		areaDao.insert(GuangDong);
		areaDao.insert(BeiJing);
		areaDao.insert(GuanXi);
		
		areaDao.insert(FoShan);
		areaDao.insert(GuangZhou);
		areaDao.insert(HuangBu);
		areaDao.insert(YueXiu);
		
		// Queries after every insert, so all four children are already stored.
		List<Area> childrenList = areaDao.queryChildren(GuangDong.getAreaId(), 3);
		LogUtil.printEntity(childrenList);
	}
	
}
