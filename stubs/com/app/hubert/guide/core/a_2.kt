// Shrunk name of NewbieGuide's Controller.
package com.app.hubert.guide.core

typealias a_2 = Controller
