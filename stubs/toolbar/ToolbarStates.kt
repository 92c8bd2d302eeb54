// Other names the app uses for toolbar-compose's CollapsingToolbarScaffoldState
// (toolbarState / headerState() = its CollapsingToolbarState).
package toolbar

typealias WikiIndexPagerState = me.onebone.toolbar.CollapsingToolbarScaffoldState
typealias CollapsingHeaderState = me.onebone.toolbar.CollapsingToolbarScaffoldState
