package app.model

/** The action a view event asks for (see ok.ViewEventHandler). */
interface ActionData
