// Stand-in for foundation's keyboard options and actions under their real names (the classes are x.Q_2, x.P_2 and
// textinput.KeyboardScope).
package androidx.compose.foundation.text

typealias KeyboardOptions = x.Q_2

typealias KeyboardActions = x.P_2

typealias KeyboardActionScope = textinput.KeyboardScope
