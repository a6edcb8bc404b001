package com.beltenor.ibilik.view.custom.searchview;

import com.beltenor.ibilik.view.custom.searchview.model.Filter;

import java.util.List;

/**
 * 装载过滤器的View 需要实现该接口
 */
public interface OnFilterViewListener {

    /**
     * 过滤器添加事件
     * @param filter
     */
    void onFilterAdded(Filter filter);

    /**
     * 过滤器删除事件
     * @param filter
     */
    void onFilterRemoved(Filter filter);

    /**
     * 过滤器列表改变事件
     * @param filteres
     */
    void onFilterChanged(List<Filter> filteres);
}
