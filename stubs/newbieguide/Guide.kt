// Another name the app uses for NewbieGuide's entry point (com.app.hubert.guide.NewbieGuide).
package newbieguide

typealias Guide = com.app.hubert.guide.NewbieGuide
