/*
 * Drives the server GUI end to end: start fakes a server whose online players are the given names,
 * each offered the classes Knight and Thief, and returns the content pane of the window that
 * appears. Each test then acts by component index through act, on the Swing event thread, and
 * reads labels and lists back by the same indexes. Tests click Refresh (index 6) before picking a
 * player at index 4, and pick a player before a class at index 0.
 */
package com.rentalin.cRPGServerGUI;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.List;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.util.Arrays;
import java.util.HashSet;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;

import org.bukkit.Server;
import org.junit.After;
import org.junit.Test;

// Content pane order: classes, skills, "Selected Class:", selclass, players, "Players:", Refresh.
public class ServerGUITest {

	// Closes each window as its user does, which must leave this JVM running.
	@After
	public void close() {
		for(Frame frame : Frame.getFrames()) {
			frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
		}
	}

	private Container start(String... players) throws Exception {
		// The stubbed PlayerData reads this property, so each player gets the classes Knight then
		// Thief, with Knight current.
		System.setProperty("crpg.classes", "Knight,Thief");
		// Loads and enables each plug-in named by a plugin.yml on the classpath; the window is
		// expected to open from this.
		Server.main(players);
		return shown();
	}

	private Container shown() throws Exception {
		// The empty task runs only after the events queued before it, so a window built on the
		// event thread is up before frames are scanned.
		EventQueue.invokeAndWait(() -> {});
		// Frames closed by earlier tests can still be listed, so only a visible one counts; the
		// first found is returned and must be a JFrame.
		for(Frame frame : Frame.getFrames()) {
			if(frame.isVisible()) {
				return ((JFrame) frame).getContentPane();
			}
		}
		throw new AssertionError("no window");
	}

	/**
	 * component is an index into the content pane; item is read only for lists.
	 */
	private void act(Container window, int component, int item) throws Exception {
		EventQueue.invokeAndWait(() -> {
			Component c = window.getComponent(component);
			if(c instanceof JButton) {
				((JButton) c).doClick();
			} else {
				((List) c).select(item);
				// Selecting by code fires no event, so the action event is sent by hand, with the
				// chosen item as its command.
				c.dispatchEvent(new ActionEvent(c, ActionEvent.ACTION_PERFORMED, ((List) c).getSelectedItem()));
			}
		});
	}

	private String selclass(Container window) {
		return ((JLabel) window.getComponent(3)).getText();
	}

	private void assertWindow(Container window) {
		assertEquals("Selected Class:", ((JLabel) window.getComponent(2)).getText());
		// Before any player is picked, the label keeps its placeholder text.
		assertEquals("selclass", selclass(window));
	}

	@Test
	public void serverEnablesPluginWindow() throws Exception {
		assertWindow(start("Ann"));
	}

	@Test
	public void standaloneWindow() throws Exception {
		ServerGUI.main(new String[0]);
		assertWindow(shown());
	}

	@Test
	public void refreshListsEachOnlinePlayerOnce() throws Exception {
		// The two players named Ann get distinct random UUIDs, so the set still counts three
		// items.
		Container window = start("Ann", "Bob", "Ann");
		act(window, 6, 0);
		act(window, 6, 0);
		String[] items = ((List) window.getComponent(4)).getItems();
		assertEquals(3, new HashSet<String>(Arrays.asList(items)).size());
		for(String item : items) {
			// Each item is a name followed by its 36-character UUID string in brackets.
			assertTrue(item, item.matches("(Ann|Bob)\\[[0-9a-f-]{36}\\]"));
		}
	}

	@Test
	public void selectingPlayerShowsClasses() throws Exception {
		Container window = start("Ann");
		act(window, 6, 0);
		// Picking the only player shows its current class, the first of crpg.classes, and lists
		// all its classes in order.
		act(window, 4, 0);
		assertEquals("Knight", selclass(window));
		assertArrayEquals(new String[] { "Knight", "Thief" }, ((List) window.getComponent(0)).getItems());
	}

	@Test
	public void choosingClassSwitchesIt() throws Exception {
		Container window = start("Ann");
		act(window, 6, 0);
		act(window, 4, 0);
		// Index 1 in the class list is Thief.
		act(window, 0, 1);
		assertEquals("Thief", selclass(window));
		// Picking the player again shows the class kept from the switch.
		act(window, 4, 0);
		assertEquals("Thief", selclass(window));
		// Refreshing empties the class list.
		act(window, 6, 0);
		assertEquals(0, ((List) window.getComponent(0)).getItemCount());
	}
}
