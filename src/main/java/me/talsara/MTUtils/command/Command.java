package me.talsara.MTUtils.command;

public abstract class Command
{
	private String command;
	private String param;
	
	public Command(String command){
		this.command = command;
	}
	public Command(String command, String[] param)
	{
		this.command = command;
		this.param = param.toString().substring(this.command.length());
	}
	public abstract void runCommand(String s, String[] args);
	public abstract String getDescription();
	public abstract String getSyntax();
	
	public String getCommand() {
		return this.command;
	}
}
