package app.model

/** The data item a view event belongs to (see ok.ViewEventHandler). */
interface ItemData
