// Stand-in for the data-binding mapper of the app's com.summer.earnmoney module, whose layouts are
// not in this source: it maps none.
package com.summer.earnmoney;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
