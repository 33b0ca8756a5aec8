{"load_condition": {"type": "config", "entry": "enable_giant_hammer"}}
