/*
 * Holds two integers, jetFuelInfoX and jetFuelInfoY, which ClientProxy.preInit restores from
 * Settings.jetpacks through Java serialization.
 */
package de.ixralia.jetpacks.client;

import java.io.Serializable;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class JPSettings implements Serializable{
	
	private static final long serialVersionUID = -4794468633395852797L;
	
	public int jetFuelInfoX;
	public int jetFuelInfoY;

}
