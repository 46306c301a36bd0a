// Stand-in for compose-ui's Role of a clickable node (button, checkbox, switch ...).
package semantics;

public final class ClickableRole {
}
