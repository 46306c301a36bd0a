// Stand-in for foundation's KeyboardActionScope, the receiver of a field's keyboard action handlers.
package textinput

interface KeyboardScope
