/*
 * Wraps the banner mapper with insert-or-update, paged search, a matching count, lookup by id and
 * delete. Every mapper failure is logged with the inputs and then replaced by a RuntimeException
 * with a fixed message. listAddBanner and getAdBannerCount take the same areaId and campaignName
 * filters, so a caller can pair them to get one page and its total.
 */
package com.ixtavan.admanager.dal.service.impl;

import com.alibaba.fastjson.JSON;
import com.ixtavan.admanager.dal.mapper.AdBannerMapper;
import com.ixtavan.admanager.dal.po.AdBannerPo;
import com.ixtavan.admanager.dal.service.AdBannerDalService;
import com.ixtavan.support.web.dto.PageDto;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("adBannerDalService")
public class AdBannerDalServiceImpl implements AdBannerDalService {

	private static final Logger log = LoggerFactory
			.getLogger(AdBannerDalServiceImpl.class);

	@Resource(name = "adBannerMapper")
	private AdBannerMapper adBannerMapper;

	/**
	 * A null id means a new row and goes to insertSelective; any non-null id goes to
	 * updateByPrimaryKeySelective for that key.
	 */
	@Override
	public void saveOrUpdateAdBanner(AdBannerPo adBannerPo) {
		try {
			if (adBannerPo.getId() == null) {
				adBannerMapper.insertSelective(adBannerPo);
			} else {
				adBannerMapper.updateByPrimaryKeySelective(adBannerPo);
			}
		} catch (Exception e) {
			log.error("[AdBannerDalService] [saveAdBanner] [error while save adbanner:"
					+ JSON.toJSONString(adBannerPo) + "]");
			// The stack trace goes to standard error, and the RuntimeException thrown next carries
			// neither the cause nor the input, so the log line above is the only place the failing
			// banner appears.
			e.printStackTrace();
			throw new RuntimeException("保存adbanner异常");
		}

	}

	@Override
	public List<AdBannerPo> listAddBanner(Long areaId, String campaignName,
			PageDto finalPageDto) {
		int pageNum = finalPageDto.getPageNum();
		int pageSize = finalPageDto.getPageSize();
		// pageNum counts from 1: pageNum 3 with pageSize 20 gives start 40 and limit 20, and page
		// 1 gives start 0. A pageNum of 0 or below gives a negative start, which is passed on as
		// is.
		Integer start = (pageNum - 1) * pageSize;
		Integer limit = pageSize;
		try {
			return adBannerMapper.findAddBanner(areaId, campaignName, start,
					limit);
		} catch (Exception e) {
			log.error("[AdBannerDalService] [listAddBanner] [error while find adbanner,areaId:"
					+ areaId
					+ ",campaignName:"
					+ campaignName
					+ ",start:"
					+ start + ",limit:" + limit + "]");
			e.printStackTrace();
			throw new RuntimeException("查询adbanner异常");
		}

	}

	@Override
	public AdBannerPo getAdBanner(int adBannerId) {
		try {
			return adBannerMapper.selectByPrimaryKey(adBannerId);
		} catch (Exception e) {
			log.error("[AdBannerDalService] [getAddBanner] [error while find adbanner,id:"
					+ adBannerId + "]");
			e.printStackTrace();
			throw new RuntimeException("查询adbanner异常");
		}

	}

	@Override
	public int getAdBannerCount(Long areaId, String campaignName) {
		try {
			return adBannerMapper.getAdBannerCount(areaId, campaignName);
		} catch (Exception e) {
			log.error("[AdBannerDalService] [getAddBannerCount] [error while find adbanner,campaignName:"
					+ campaignName + "]");
			e.printStackTrace();
			throw new RuntimeException("查询adbanner数量异常");
		}
	}

	@Override
	public void deleteBanner(Integer bannerId) {
		try {
			adBannerMapper.logicDeleteAdBanner(bannerId);
		} catch (Exception e) {
			log.error("[AdBannerDalService] [deleteBanner] [error while find adbanner,id:"
					+ bannerId + "]");
			e.printStackTrace();
			throw new RuntimeException("删除adbanner异常");
		}
	}
}
