// Stand-in for the data-binding mapper of the app's me.bakumon.moneykeeper module, whose layouts
// are not in this source: it maps none.
package me.bakumon.moneykeeper;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
