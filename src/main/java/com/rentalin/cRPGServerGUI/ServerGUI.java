/*
 * Shows a Swing window for viewing and changing the cRPG data of online players. Pressing Refresh
 * pulls the player map from the cRPG plugin's player manager, fills the player list and rebuilds
 * the playerdata lookup. Choosing a player fills the class list and shows that player's current
 * class, and choosing a class sets it on that player's data and updates the label. The handlers
 * share playerdata and the lists' selected items, so Refresh must run before the other lists have
 * anything to act on.
 */
package com.rentalin.cRPGServerGUI;

import com.rentalin.cRPG.Data.PlayerData;
import com.rentalin.cRPG.cRPG;

import java.awt.EventQueue;
import java.awt.Label;
import java.awt.List;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;

import org.bukkit.entity.Player;

public class ServerGUI {

	public JFrame frame;
	public List listPlayers;
	public cRPGServerGUI plugin;
	public cRPG cRPGplugin;
	/**
	 * Keys are the exact strings shown in listPlayers, so a selected item maps straight back to
	 * its PlayerData.
	 */
	public HashMap<String, PlayerData> playerdata = new HashMap<String, PlayerData>();
	private List listClasses;
	private List listSkills;
	private JLabel lblSelectedClass;
	private JLabel lblSelclass;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		// Without a plugin, cRPGplugin stays null, so Refresh returns at once and the window stays
		// empty.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					ServerGUI window = new ServerGUI();
					window.frame.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Create the application.
	 */
	public ServerGUI(cRPGServerGUI plugin) {
		this.plugin = plugin;
		// Reaches the cRPG plugin through the server's plugin manager by its name and casts it to
		// read its player data.
		this.cRPGplugin = ((cRPG) plugin.getServer().getPluginManager().getPlugin("cRPG"));
		initialize();
	}
	
	public ServerGUI() {
		this.plugin = null;
		cRPGplugin = null;
		initialize();
	}

	/**
	 * Initialize the contents of the frame.
	 */
	private void initialize() {
		frame = new JFrame();
		frame.setBounds(100, 100, 590, 470);
		// Closing the window leaves a server hosting this plugin running.
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		
		listClasses = new List();
		listClasses.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				PlayerData pdat = playerdata.get(listPlayers.getSelectedItem());
				// The class is set by the name shown in the list, which comes from the keys of the
				// player's class map.
				pdat.setPlayerClass(listClasses.getSelectedItem());
				lblSelclass.setText(pdat.getPlayerClass().getClassName());
			}
		});
		listClasses.setBounds(335, 28, 100, 93);
		frame.getContentPane().add(listClasses);
		
		listSkills = new List();
		listSkills.setBounds(335, 132, 100, 173);
		frame.getContentPane().add(listSkills);
		
		lblSelectedClass = new JLabel("Selected Class:");
		lblSelectedClass.setBounds(445, 25, 129, 22);
		frame.getContentPane().add(lblSelectedClass);
		
		lblSelclass = new JLabel("selclass");
		lblSelclass.setBounds(445, 42, 141, 22);
		frame.getContentPane().add(lblSelclass);
		
		listPlayers = new List();
		listPlayers.setBounds(10, 28, 319, 375);
		listPlayers.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				PlayerData pdat = playerdata.get(listPlayers.getSelectedItem());
				lblSelclass.setText(pdat.getPlayerClass().getClassName());
				// Cleared first so that classes from the previously chosen player do not stay in
				// the list.
				listClasses.removeAll();
				for(String classname : pdat.getPlayerClasses().keySet()) {
					listClasses.add(classname);
				}
			}
		});
		// With no layout manager, the setBounds pixel rectangles decide where each component sits.
		frame.getContentPane().setLayout(null);
		frame.getContentPane().add(listPlayers);
		
		Label lblPlayers = new Label("Players:");
		lblPlayers.setBounds(10, 10, 200, 22);
		frame.getContentPane().add(lblPlayers);
		
		JButton btnRefresh = new JButton("Refresh");
		btnRefresh.setBounds(240, 408, 89, 16);
		btnRefresh.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				if(cRPGplugin == null) {
					return;
				}
				HashMap<Player, PlayerData> players = cRPGplugin.getPlayerManager().getPlayers();
				Iterator<PlayerData> iter = players.values().iterator();
				listPlayers.removeAll();
				listClasses.removeAll();
				// Cleared together with both lists so no stale player can be looked up after the
				// refresh.
				playerdata.clear();
				while(iter.hasNext()) {
					PlayerData pdat = iter.next();
					// Adding the UUID in brackets keeps keys distinct even when two players share
					// a display name.
					String ps = pdat.getPlayer().getName() + "[" + pdat.getPlayer().getUniqueId().toString() + "]";
					playerdata.put(ps, pdat);
					listPlayers.add(ps);
				}
			}
		});
		frame.getContentPane().add(btnRefresh);
	}
    
}
